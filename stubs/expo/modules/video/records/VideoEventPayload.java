// Stand-in for Expo Video's event payload base: what a player event sends to JS.
package expo.modules.video.records;

public interface VideoEventPayload {
}
