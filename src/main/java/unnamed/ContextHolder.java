package unnamed;

/** Holds a context value and gives it when asked. */
public class ContextHolder implements bz1 {
    public Object value;

    public ContextHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    // The composer that SegmentedButtonHelpers draws with (Compose's runtime is not rebuilt).
    public Object source;
    public <T> T startRestartGroup(int p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T changed(ComposeViewScope p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T changedInstance(Object p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T shouldExecute(int p0, boolean p1) {
        throw new UnsupportedOperationException();
    }
    public <T> T startReplaceGroup(int p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T endGroup(boolean p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T endRestartGroup() {
        throw new UnsupportedOperationException();
    }
    public <T> T rememberedValue() {
        throw new UnsupportedOperationException();
    }
    public <T> T updateRememberedValue(Object p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T skipToGroupEnd() {
        throw new UnsupportedOperationException();
    }
    public <T> T consume(ThemeKeys p0) {
        throw new UnsupportedOperationException();
    }
}
