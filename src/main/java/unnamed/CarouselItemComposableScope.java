/*
 * Wraps a CarouselItemContext as a ComposableScopeBase. Equality, hashing and toString all go only
 * through the wrapped context, so two wrappers around equal contexts compare equal and hash alike.
 */
package unnamed;

public final class CarouselItemComposableScope implements ComposableScopeBase
{
    public final CarouselItemContext carouselItemScope;

    public CarouselItemComposableScope(final CarouselItemContext carouselItemScope) {
        // Calling getClass on a null context throws NullPointerException, so a wrapper never holds
        // null and hashCode can call the context without a check.
        carouselItemScope.getClass();
        this.carouselItemScope = carouselItemScope;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselItemComposableScope)) {
            return false;
        }
        final CarouselItemComposableScope carouselItemComposableScope = (CarouselItemComposableScope)obj;
        return Objects2.areEqual(this.carouselItemScope, carouselItemComposableScope.carouselItemScope);
    }

    @Override
    public final int hashCode() {
        return this.carouselItemScope.hashCode();
    }

    @Override
    public final String toString() {
        return "CarouselItemComposableScope(carouselItemScope=" + this.carouselItemScope + ")";
    }
}
