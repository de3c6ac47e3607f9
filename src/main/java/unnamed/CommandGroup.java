package unnamed;

import java.util.ArrayList;
import java.util.List;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class CommandGroup {
    public static final CommandGroup EMPTY = new CommandGroup();
    public final List commands = new ArrayList();
}
