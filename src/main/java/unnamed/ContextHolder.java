package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ContextHolder implements bz1 {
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
