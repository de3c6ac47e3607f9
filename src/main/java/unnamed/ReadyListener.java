package unnamed;

import com.belnovo.agent.android.R;

/**
 * Runs when a composition's container is ready (kind 24): unless the composition was disposed, the
 * content becomes the composition's and the view refers to the composition through its tag.
 */
public final class ReadyListener {
    public final WrappedComposition composition;
    public final int kind;
    public final ContentFunction content;

    public ReadyListener(WrappedComposition composition, int kind, ContentFunction content) {
        this.composition = composition;
        this.kind = kind;
        this.content = content;
    }

    public void invoke() {
        if (!this.composition.disposed) {
            this.composition.content = this.content;
            this.composition.container.getView().setTag(R.id.wrapped_composition_tag, this.composition);
        }
    }
}
