package unnamed;

public final class TimingState {
   public long timestamp;
   public float maxValue;
   public long startTime;

   public TimingState() {
      // Near-minimum values mark each field as unset. The int constructor leaves all three at
      // zero.
      this.timestamp = -9223372036854775807L;
      this.maxValue = -3.4028235E38F;
      this.startTime = -9223372036854775807L;
   }

   public TimingState(int i) {
   }
}
