/*
 * A JTable that forces every cell editor's text to black whenever the table prepares that editor
 * for a cell.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

final class ColoredEditorTable extends JTable {

    ColoredEditorTable(HearingTestFrame frame) {
    }

    @Override
    public final Component prepareEditor(TableCellEditor editor, int row, int column) {
        Component comp = super.prepareEditor(editor, row, column);
        // Set after super.prepareEditor, so black overrides any foreground applied while the
        // editor was configured.
        comp.setForeground(Color.black);
        return comp;
    }
}
