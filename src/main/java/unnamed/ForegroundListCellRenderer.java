/*
 * Wraps another list cell renderer and changes only the foreground of the value shown in the
 * closed combo box display to the palette color.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

public final class ForegroundListCellRenderer implements ListCellRenderer {
	private ListCellRenderer delegate;

	public ForegroundListCellRenderer(final ListCellRenderer delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Component getListCellRendererComponent(final JList list,
			final Object value, final int index, final boolean isSelected,
			final boolean cellHasFocus) {
		final Component renderer = this.delegate.getListCellRendererComponent(
				list, value, index, isSelected, cellHasFocus);
		// Swing passes index -1 when rendering a combo box's displayed value rather than a row of
		// its list; for list rows the delegate's colors stay unchanged.
		if (index == -1) {
			renderer.setForeground(Palette.foregroundColor());
		}
		return renderer;
	}
}
