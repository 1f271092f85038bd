/*
 * A DefaultTableModel with four typed columns, where the first, text column is read-only and the
 * other three are editable.
 */
package unnamed;

import javax.swing.table.DefaultTableModel;

final class ResultsTableModel extends DefaultTableModel {

    /**
     * Indexed by column; JTable shows Boolean as a check box and edits Integer as a number.
     */
    private Class[] columnClasses = new Class[] {
        String.class, Integer.class, Integer.class, Boolean.class
    };
    
    private boolean[] editableColumns = new boolean[] {
        false, true, true, true
    };

    ResultsTableModel(HearingTestFrame frame, Object[][] data, Object[] columnNames) {
        super(data, columnNames);
    }

    @Override
    public final  Class getColumnClass(int columnIndex) {
        return columnClasses[columnIndex];
    }

    @Override
    public final boolean isCellEditable(int row, int column) {
        // Any column index past 3 throws ArrayIndexOutOfBoundsException.
        return editableColumns[column];
    }
}
