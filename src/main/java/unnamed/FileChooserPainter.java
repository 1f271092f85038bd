/*
 * Paints a file chooser's background. On the first paint of each chooser it also restyles the
 * nested combo boxes, panels and scroll panes with palette colors. The chooser's name serves as
 * the marker that the restyle has been done. The background color depends on whether the chooser
 * has an accessory whose class name contains a given text.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.Painter;
import javax.swing.border.LineBorder;

final class FileChooserPainter implements Painter<Object> {

    @Override
    public final void paint(Graphics2D graphics, Object obj, int w, int h) {
        JFileChooser component = (JFileChooser)obj;

        // Matched on class name text, so any accessory class whose name contains this string
        // counts.
        boolean hasAccessory = component.getAccessory() != null &&
            component.getAccessory().getClass().getName().contains("ImportImageDetailsPanel");

        // Restyle the chooser's children only once
        if (!"updatedByPainter".equals(component.getName())) {
            // The name is set before the walk, so the restyle runs once per chooser and later
            // paints only fill the background. Any name the chooser already had is overwritten.
            component.setName("updatedByPainter");

            List components = new ArrayList();
            CollectionHost.collectComponents(components, component);

            for (Object obj2 : components) {
                Component child = (Component)obj2;

                if (child instanceof JComboBox) {
                    JComboBox comboBox = (JComboBox)child;
                    ListCellRenderer renderer = comboBox.getRenderer();
                    comboBox.setRenderer(new ForegroundListCellRenderer(renderer));

                    // Relies on the combo box UI exposing its popup as accessible child 0, with
                    // the list's scroll pane as the popup's first component; otherwise these casts
                    // or lookups fail.
                    JPopupMenu popupMenu =
                        (JPopupMenu)comboBox.getUI().getAccessibleChild(comboBox, 0);

                    JScrollPane scrollPane =
                        (JScrollPane)popupMenu.getComponent(0);

                    scrollPane.setBackground(Palette.listBackground());
                }
                else if (child instanceof JPanel) {
                    // Panels get the same color that is filled below, so they blend with the
                    // chooser background.
                    child.setBackground(hasAccessory ? Palette.accessoryPanelBackground : Palette.panelBackground);
                }
                else if (child instanceof JScrollPane) {
                    JScrollPane scrollPane2 = (JScrollPane)child;
                    scrollPane2.setBorder(new LineBorder(Palette.listBackground(), 1));
                    scrollPane2.setOpaque(true);
                    scrollPane2.setBackground(Palette.listBackground());
                }
            }
        }

        graphics.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

        graphics.setStroke(new BasicStroke(1));

        // Filled on every paint, including the first, after any restyling.
        graphics.setColor(hasAccessory ? Palette.accessoryPanelBackground : Palette.panelBackground);
        graphics.fillRect(0, 0, w, h);
    }

}
