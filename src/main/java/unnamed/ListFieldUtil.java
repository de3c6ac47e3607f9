/*
 * Makes sure the list stored at a given field offset of an object can be changed, and returns it.
 */
package unnamed;

public final class ListFieldUtil {
    public static ProtoList ensureMutableList(long l, Object object) {
        ProtoList oldList = (ProtoList)UnsafeAccess.MEMORY.getObject(l, object);
        if (!((AbstractProtoList)oldList).isMutable) {
            int newCapacity = oldList.size();
            // An immutable list is replaced by a copy with room to grow, and the copy is written
            // back into the field. Example: size 4 gives capacity 8, an empty list gives 10.
            int n = newCapacity == 0 ? 10 : newCapacity * 2;
            oldList = ((ResizableList)oldList).withCapacity(n);
            UnsafeAccess.putObject(l, object, oldList);
        }
        return oldList;
    }
}
