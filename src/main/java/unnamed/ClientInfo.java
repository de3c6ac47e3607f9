/*
 * Describes a client whose type is fixed at ANDROID_FIREBASE and whose only varying part is the
 * wrapped AndroidClientInfo.
 */
package unnamed;

public final class ClientInfo extends ClientInfoBase {
   public final AndroidClientInfo androidClientInfo;

   /**
    * There is no null check here, yet equals and hashCode call methods on androidClientInfo, so it
    * must be non-null.
    */
   public ClientInfo(AndroidClientInfo androidClientInfo) {
      this.androidClientInfo = androidClientInfo;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof ClientInfoBase) {
            ClientInfoBase base = (ClientInfoBase) other;
            ClientType type = ClientType.ANDROID_FIREBASE;
            if (type.equals(type)) {
               AndroidClientInfo otherInfo = ((ClientInfo) base).androidClientInfo;
               if (this.androidClientInfo.equals(otherInfo)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   public int hashCode() {
      // The fixed type's hash is XORed with 1000003 and multiplied by 1000003, then XORed with the
      // info's hash.
      return this.androidClientInfo.hashCode() ^ (ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003;
   }

   public String toString() {
      return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
   }
}
