/*
 * Stand-in for the player runtime's helper, which Java 17 lacks: empties the JAR file cache
 * that JarFileFactory keeps for jar: URLs. Compiled as a patch of java.base.
 */
package sun.net.www.protocol.jar;

import java.lang.reflect.Field;
import java.util.Map;

public class PackageAccess {
	public static void cleanJarFactoryCache() {
		String[] names = { "fileCache", "urlCache" };
		try {
			synchronized (JarFileFactory.getInstance()) {
				for (int i = 0; i < names.length; i++) {
					Field field = JarFileFactory.class.getDeclaredField(names[i]);
					field.setAccessible(true);
					((Map) field.get(null)).clear();
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e.toString());
		}
	}
}
