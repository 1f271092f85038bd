/*
 * Renders a Swing component into an RGB image, even one that has never been shown on screen. A
 * component with no size is first given its preferred size. A component that is not displayable
 * also has its whole subtree laid out before it is painted.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

public final class ComponentImages {
	static {
		Arrays.asList(ImageIO.getWriterFileSuffixes());
	}

	/**
	 * The image size is fixed from the size at entry, or from the preferred size when either
	 * dimension is zero.
	 */
	public static BufferedImage paintComponentToImage(final JComponent comp) {
		Dimension dim = comp.getSize();
		if (dim.width == 0 || dim.height == 0) {
			dim = comp.getPreferredSize();
			comp.setSize(dim);
		}
		final Rectangle bounds = new Rectangle(0, 0, dim.width, dim.height);
		if (!comp.isDisplayable()) {
			dim = comp.getSize();
			// This check runs again after the earlier resize and sets the preferred size only if a
			// dimension is still zero.
			if (dim.width == 0 || dim.height == 0) {
				comp.setSize(comp.getPreferredSize());
			}
			// Children of a component that was never shown may still have no bounds; laying out
			// each level of the tree before painting gives them their positions.
			layoutTree(comp);
		}
		// TYPE_INT_RGB has no alpha. A non-opaque component therefore gets its
		// background painted first so unpainted areas are not black.
		final BufferedImage bi = new BufferedImage(bounds.width, bounds.height,
				BufferedImage.TYPE_INT_RGB);
		final Graphics2D g2 = bi.createGraphics();
		if (!comp.isOpaque()) {
			g2.setColor(comp.getBackground());
			g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
		}
		g2.translate(-bounds.x, -bounds.y);
		comp.paint(g2);
		// The graphics context is disposed once painting ends, and only the image is returned.
		g2.dispose();
		return bi;
	}

	private static void layoutTree(final Component component) {
		// The AWT tree lock is taken again on each recursive call, which is allowed because Java
		// monitors are reentrant.
		synchronized (component.getTreeLock()) {
			component.doLayout();
			if (component instanceof Container) {
				for (final Component child : ((Container) component)
						.getComponents()) {
					layoutTree(child);
				}
			}
		}
	}
}
