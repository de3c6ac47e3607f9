package unnamed;

public final class FadeSpec {
    public final float alpha;
    public final AnimationSpecification animationSpec;

    public FadeSpec(float alpha, AnimationSpecification animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FadeSpec)) {
            return false;
        }
        FadeSpec other = (FadeSpec) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Float.hashCode below.
        return Float.compare(this.alpha, other.alpha) == 0 && Objects2.equal(this.animationSpec, other.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when animationSpec is null.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
