/*
 * Loads bounds for a node event through the loader and caches the result, returning the cache
 * while the inherited dirty flag is clear; sizeOf reports the size of whatever resolve returns.
 * attach and detach install or remove this object as the registry's delegate, and the presenter
 * comes from a lazy value created once in the constructor.
 */
package hyperion;

public final class CachedResolver extends CacheBase implements BoundsResolver, Attachable {
  public ResolverParent parent;
  public TaggedWrapper registry;
  public ResolverKey key;
  public ResolverScope scope;
  public ResourceLoader loader;
  public final LazyValue lazyTarget;
  public BoundsSource cachedBounds;

  public CachedResolver(TaggedWrapper tag, ResolverKey key, ResolverScope scope, ResourceLoader source) {
    this.registry = tag;
    this.key = key;
    this.scope = scope;
    this.loader = source;
    this.lazyTarget = LazyFactory.create(new LazyInit(16, this));
    this.cachedBounds = BoundsSource.EMPTY;
  }

  @Override
  public final BoundsSource resolve(NodeEvent event) {
    // With dirty false the loader is skipped, so before any load this returns BoundsSource.EMPTY.
    if (!this.dirty) {
      return this.cachedBounds;
    }
    BoundsSource bounds = (BoundsSource) this.loader.load(event);
    this.cachedBounds = bounds;
    return bounds;
  }

  @Override
  public final long sizeOf(NodeEvent context) {
    return resolve(context).size();
  }

  @Override
  public final void attach() {
    this.registry.delegate = this;
  }

  @Override
  public final void detach() {
    this.registry.delegate = null;
  }

  @Override
  public final Presenter getPresenter() {
    return (Presenter) this.lazyTarget.getValue();
  }
}
