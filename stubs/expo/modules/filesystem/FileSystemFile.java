// Stand-in for Expo FileSystem's FileSystemFile (a file shared with JavaScript): only the members this app calls, under their R8 names.
package expo.modules.filesystem;

public interface FileSystemFile {
    Object K0();

    Object Q0();

    Object J0();
}
