package unnamed;

public final class ValidationCriteria {
    public final boolean checkBack;
    public final boolean checkFront;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else {
            if (!(other instanceof ValidationCriteria)) return false;
            ValidationCriteria o = (ValidationCriteria) other;
            if (this.checkBack != o.checkBack) return false;
            else if (this.checkFront != o.checkFront) return false;
            else return true;
        }
    }

    @Override
    public final int hashCode() {
        // checkBack is weighted by 31, so (true, false) and (false, true) hash differently:
        // 1231*31+1237 vs 1237*31+1231.
        return Boolean.hashCode(checkFront) + (Boolean.hashCode(checkBack) * 31);
    }

    @Override
    public final String toString() {
        return "ValidationCriteria(checkBack=" + checkBack + ", checkFront=" + checkFront + ")";
    }

    public ValidationCriteria(boolean checkBack, boolean checkFront) {
        this.checkBack = checkBack;
        this.checkFront = checkFront;
    }
}
