/*
 * Runs a VM-level action picked by number: 0 clears the jar factory cache, while 1 (reserved) and
 * any other value do nothing.
 */
package com.jalrarel.bluray.jvmbi;

import sun.net.www.protocol.jar.PackageAccess;

public class VMAction {
	
	public static final int	ACTION_CLEAN_JAR_CACHE  	= 0;
    public static final int	ACTION_RESERVE  			= 1;
    
	public static void doAction(int action) {
        switch (action) {
        case ACTION_CLEAN_JAR_CACHE:
        	PackageAccess.cleanJarFactoryCache();
            break;
        case ACTION_RESERVE:
            break;
        }
    }

}
