/*
 * Stand-in for the Java 8 class that JvmbiSecurityManagerBase extends, which Java 17 lacks.
 * Compiled as a patch of java.desktop.
 */
package sun.awt;

public class AWTSecurityManager extends SecurityManager {
}
