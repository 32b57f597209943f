/*
 * A PathClassLoader that searches its own path before delegating, and substitutes stub classes for
 * three names it cannot find there. java.lang.Object always resolves to the loader's own Object,
 * and other unfound names go to the normal PathClassLoader lookup.
 */
package hyperion;

import dalvik.system.PathClassLoader;

public final class PatchClassLoader extends PathClassLoader {
    @Override
    public final Class loadClass(String str) throws ClassNotFoundException {
        // Object is resolved first so findClass never defines another copy of it from this path.
        if(Object.class.getName().equals(str)) {
            return Object.class;
        }
        try{
            Class clazz = this.findClass(str);
            return clazz;
        }
        catch(ClassNotFoundException ex) {
            // Stubs are considered only after findClass fails, so a real class on this path takes
            // precedence.
            if(AdaptiveIconUtils.getNodeInfoClass().getName().equals(str)) {
                return NodeInfoStub.class;
            }
            else if(AdaptiveIconUtils.getBoundsInfoClass().getName().equals(str)) {
                return BoundsInfoStub.class;
            }
            else if(Class.class.getName().equals(str)) {
                return ClassStub.class;
            }
            // Any remaining name uses the inherited lookup, which can still throw
            // ClassNotFoundException.
            return super.loadClass(str);
        }
    }

    public PatchClassLoader(String str, ClassLoader parent) {
        super(str, parent);
    }
}
