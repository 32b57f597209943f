/*
 * Concrete ModuleBindingBase that hands its module descriptor and init specs unchanged to the base
 * constructor.
 */
package hyperion;

public final class ModuleBinding extends ModuleBindingBase {
    public ModuleBinding(ModuleDescriptor module, InitSpec[] initSpecs) {
        super(module, initSpecs);
    }
}
