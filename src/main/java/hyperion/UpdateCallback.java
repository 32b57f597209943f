package hyperion;

/**
 * The fast scroller's two frame callbacks (SectionIndicator), picked by kind:
 * 0: scrolls the list by the next of the precomputed frame steps and posts itself for the next
 *    frame until the steps run out;
 * 1: the scroll to the target section has settled: the target section becomes the current one and
 *    the tracked icons are (de)activated.
 */
public final class UpdateCallback implements Runnable {
    public final SectionIndicator indicator;
    public final int kind;

    public UpdateCallback(SectionIndicator indicator, int kind) {
        this.indicator = indicator;
        this.kind = kind;
    }

    @Override
    public void run() {
        SectionIndicator indicator = this.indicator;
        if (kind == 0) {
            if (indicator.position < indicator.counts.length) {
                indicator.recyclerView.scrollBy(0, indicator.counts[indicator.position]);
                indicator.position++;
                indicator.recyclerView.postOnAnimation(this);
            }
            return;
        }
        indicator.key = indicator.label;
        indicator.dirty = true;
        indicator.flagged = true;
        indicator.updateActivation();
    }
}
