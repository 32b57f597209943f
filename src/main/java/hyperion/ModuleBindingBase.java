package hyperion;

/**
 * Base of ModuleBinding: a module with the specs that set it up. Nothing else in the tree reads
 * it, so it only keeps what its constructor is given.
 */
public class ModuleBindingBase {
    public final ModuleDescriptor module;
    public final InitSpec[] initSpecs;

    public ModuleBindingBase(ModuleDescriptor module, InitSpec[] initSpecs) {
        this.module = module;
        this.initSpecs = initSpecs;
    }
}
