/*
 * Reads classpath resources resolved against this class, either fully into a byte array or as an
 * open stream. In both cases a missing resource is reported as an IOException that names it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResourceLoader {
	public static byte[] readResourceBytes(final String name) {
		// The stream is closed by try-with-resources, including when the read loop throws.
		try (InputStream in = ResourceLoader.class.getResourceAsStream(name)) {
			if (in == null) {
				throw new IOException(
						"The jar resource doesn't exist (" + name + ")");
			}
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			final byte[] buffer = new byte[1024];
			int bytesRead = 0;
			while ((bytesRead = in.read(buffer, 0, buffer.length)) != -1) {
				out.write(buffer, 0, bytesRead);
			}
			return out.toByteArray();
		} catch (IOException e) {
			// The IOException is rethrown unchanged even though the method declares no checked
			// exception, so callers see it without being forced to catch it.
			throw ResourceLoader.<RuntimeException> sneakyThrow(e);
		}
	}

	/**
	 * The caller owns the returned stream and must close it.
	 */
	public static InputStream openResource(final String name)
			throws IOException {
		final InputStream in = ResourceLoader.class.getResourceAsStream(name);
		if (in == null) {
			throw new IOException(
					"The jar resource doesn't exist (" + name + ")");
		}
		return in;
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			final Throwable thrown) throws T {
		// Generic erasure makes this cast do nothing at run time, so the original checked
		// exception passes through; the return type exists only so callers can write throw.
		throw (T) thrown;
	}
}
