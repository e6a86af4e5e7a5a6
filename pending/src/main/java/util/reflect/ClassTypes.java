/*
 * Holds the package-qualified name for java.lang.Class, created a single time.
 */
package util.reflect;

import fqname.PackageFqName;

public abstract class ClassTypes {
    public static final PackageFqName classType = new PackageFqName("java.lang.Class");
}
