/*
 * Holds, in final fields, a camera's closed state: the camera id, the reason it closed, and an
 * optional retry count, durations, exception and error code. Only the id and the reason are
 * required, and every other field may be null. equals, hashCode and toString each cover all nine
 * fields, so two states are equal only when each field matches.
 */
package unnamed;

public final class CameraStateClosed extends CameraState {
   public final String cameraId;
   public final CameraClosedReason cameraClosedReason;
   public final Integer cameraRetryCount;
   /**
    * The DurationNanos fields are compared with Equality.areEqual but hashed through their nanos
    * value.
    */
   public final DurationNanos cameraRetryDurationNs;
   public final Throwable cameraException;
   public final DurationNanos cameraOpenDurationNs;
   public final DurationNanos cameraActiveDurationNs;
   public final DurationNanos cameraClosingDurationNs;
   public final CameraErrorCode cameraErrorCode;

   /**
    * The getClass calls throw NullPointerException when cameraId or cameraClosedReason is null, so
    * those two are checked at construction while the rest are stored as given.
    */
   public CameraStateClosed(String cameraId, CameraClosedReason cameraClosedReason, Integer cameraRetryCount, DurationNanos cameraRetryDurationNs, Throwable cameraException, DurationNanos cameraOpenDurationNs, DurationNanos cameraActiveDurationNs, DurationNanos cameraClosingDurationNs, CameraErrorCode cameraErrorCode) {
      cameraId.getClass();
      cameraClosedReason.getClass();
      this.cameraId = cameraId;
      this.cameraClosedReason = cameraClosedReason;
      this.cameraRetryCount = cameraRetryCount;
      this.cameraRetryDurationNs = cameraRetryDurationNs;
      this.cameraException = cameraException;
      this.cameraOpenDurationNs = cameraOpenDurationNs;
      this.cameraActiveDurationNs = cameraActiveDurationNs;
      this.cameraClosingDurationNs = cameraClosingDurationNs;
      this.cameraErrorCode = cameraErrorCode;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CameraStateClosed)) {
         return false;
      } else {
         CameraStateClosed state = (CameraStateClosed) other;
         if (!Equality.areEqual(this.cameraId, state.cameraId)) {
            return false;
         } else if (this.cameraClosedReason != state.cameraClosedReason) {
            return false;
         } else if (!Equality.areEqual(this.cameraRetryCount, state.cameraRetryCount)) {
            return false;
         } else if (!Equality.areEqual(this.cameraRetryDurationNs, state.cameraRetryDurationNs)) {
            return false;
         } else if (!Equality.areEqual(this.cameraException, state.cameraException)) {
            return false;
         } else if (!Equality.areEqual(this.cameraOpenDurationNs, state.cameraOpenDurationNs)) {
            return false;
         } else if (!Equality.areEqual(this.cameraActiveDurationNs, state.cameraActiveDurationNs)) {
            return false;
         } else if (!Equality.areEqual(this.cameraClosingDurationNs, state.cameraClosingDurationNs)) {
            return false;
         } else if (!Equality.areEqual(this.cameraErrorCode, state.cameraErrorCode)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Each step adds a field's hash and multiplies by 31, with a null field adding 0. With only the
    * id and reason set, the result is ((h(id)*31 + h(reason))*31)*31^6 under int overflow, since
    * each of the six nullable fields before the error code just multiplies by 31 again.
    */
   public int hashCode() {
      int result = this.cameraId.hashCode() * 31;
      result = (this.cameraClosedReason.hashCode() + result) * 31;
      Integer retryCount = this.cameraRetryCount;
      result = (result + (retryCount == null ? 0 : retryCount.hashCode())) * 31;
      DurationNanos retryDuration = this.cameraRetryDurationNs;
      result = (result + (retryDuration == null ? 0 : Long.hashCode(retryDuration.nanos))) * 31;
      Throwable exception = this.cameraException;
      result = (result + (exception == null ? 0 : exception.hashCode())) * 31;
      DurationNanos openDuration = this.cameraOpenDurationNs;
      result = (result + (openDuration == null ? 0 : Long.hashCode(openDuration.nanos))) * 31;
      DurationNanos activeDuration = this.cameraActiveDurationNs;
      result = (result + (activeDuration == null ? 0 : Long.hashCode(activeDuration.nanos))) * 31;
      DurationNanos closingDuration = this.cameraClosingDurationNs;
      result = (result + (closingDuration == null ? 0 : Long.hashCode(closingDuration.nanos))) * 31;
      CameraErrorCode errorCode = this.cameraErrorCode;
      // The error code contributes Integer.hashCode of its code, which is the code itself.
      return result + (errorCode != null ? Integer.hashCode(errorCode.code) : 0);
   }

   /**
    * The camera id is printed through CameraIdFormatter.format rather than directly; the other
    * fields use their own toString.
    */
   public String toString() {
      return "CameraStateClosed(cameraId=" + CameraIdFormatter.format(this.cameraId) + ", cameraClosedReason=" + this.cameraClosedReason + ", cameraRetryCount=" + this.cameraRetryCount + ", cameraRetryDurationNs=" + this.cameraRetryDurationNs + ", cameraException=" + this.cameraException + ", cameraOpenDurationNs=" + this.cameraOpenDurationNs + ", cameraActiveDurationNs=" + this.cameraActiveDurationNs + ", cameraClosingDurationNs=" + this.cameraClosingDurationNs + ", cameraErrorCode=" + this.cameraErrorCode + ")";
   }
}
