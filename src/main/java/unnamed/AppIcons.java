/*
 * Loads six PNG icons of increasing size from the classpath into a shared list when the class is
 * first initialized, and writes a given image out as a PNG file. An icon that is missing or fails
 * to read becomes a null entry instead of stopping class initialization.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public final class AppIcons {
	public static final List icons;

	static {
		icons = new ArrayList();
		// The icons are added from smallest to largest, so list position follows icon size.
		AppIcons.icons.add(loadIcon("icon16.png"));
		AppIcons.icons.add(loadIcon("icon24.png"));
		AppIcons.icons.add(loadIcon("icon32.png"));
		AppIcons.icons.add(loadIcon("icon48.png"));
		AppIcons.icons.add(loadIcon("icon128.png"));
		AppIcons.icons.add(loadIcon("icon256.png"));
	}

	/**
	 * Returns null when the resource is absent or reading fails; a stream that was opened is
	 * closed in every case.
	 */
	private static BufferedImage loadIcon(final String fileName) {
		InputStream stream = null;
		BufferedImage image = null;
		try {
			stream = ResourceLoader.openResource(
					"/com/normelio/view/image/" + fileName);
			image = ImageIO.read(stream);
		} catch (IOException ex) {
			// the icon stays null
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException ignored) {
				}
			}
		}
		return image;
	}

	public static void saveImage(final BufferedImage image, final File file)
			throws IOException {
		// The image is always written in PNG format, whatever extension the file has.
		ImageIO.write(image, "png", file);
	}
}
