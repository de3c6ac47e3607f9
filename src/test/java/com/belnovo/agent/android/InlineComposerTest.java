/*
 * Exercises the inline composer view through ComposerViews. Each test mounts an
 * AndroidComposerView with a "document" map, drives its EditText, runs queued work with
 * ComposerViews.idle(), and then compares the ordered strings recorded in views.events. The
 * document carries owner, text, placeholder, focus and blur requests and an eventCount. Later
 * documents are pushed with views.set as JavaScript's reply to what the view sent. Together the
 * tests fix when document text may overwrite typing and when events are withheld.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.belnovo.composer.AndroidComposerView;

import android.view.ViewGroup;
import android.widget.EditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class InlineComposerTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with its own empty event
     * list.
     */
    private final ComposerViews views = new ComposerViews();

    /**
     * Builds a map from alternating key and value arguments, so document("owner", "draft", "text",
     * "Hi ") gives {owner=draft, text=Hi }. An odd argument count indexes past the end, and a key
     * that is not a String fails the cast.
     */
    private static Map<String, Object> document(Object... pairs) {
        Map<String, Object> document = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            document.put((String) pairs[i], pairs[i + 1]);
        }
        return document;
    }

    /**
     * The whole map is passed as the single prop named "document", and the mounted view is cast
     * back to its concrete type.
     */
    private AndroidComposerView mount(Map<String, Object> document) {
        return (AndroidComposerView) views.mount("AndroidComposerView", Map.of("document", document));
    }

    @Test
    public void documentFillsTheComposerAndTypingAnAtSendsChangeSelectionAndMention() {
        AndroidComposerView composer = mount(document("owner", "draft", "text", "Hi ", "placeholder", "Message", "focusRequest", 1));
        EditText input = composer.getInput();
        assertEquals("Hi ", input.getText().toString());
        assertEquals("Message", input.getHint().toString());
        assertTrue(input.hasFocus());
        assertEquals(List.of("AndroidComposerView.onComposerFocus {owner=draft, eventCount=0, focused=true}"), views.events);

        // Drops the focus event so the next check sees only what the inserted "@" caused.
        views.events.clear();
        // Inserting at index 3 of "Hi " leaves the caret at 4, hence the selection 4..4 and the
        // mention span 3..4 over the "@". The count in each event rises to 1 for this first
        // change.
        input.getText().insert(3, "@");
        ComposerViews.idle();
        assertEquals(List.of(
                "AndroidComposerView.onComposerChange {owner=draft, eventCount=1, text=Hi @}",
                "AndroidComposerView.onSelection {owner=draft, eventCount=1, start=4, end=4}",
                "AndroidComposerView.onMention {owner=draft, eventCount=1, start=3, end=4}"), views.events);

        views.events.clear();
        // The reply echoes eventCount 1, matching the one change the view sent, and its
        // blurRequest takes focus away.
        views.set(composer, "document", document("owner", "draft", "text", "Hi @", "eventCount", 1, "blurRequest", 1));
        assertFalse(input.hasFocus());
        assertEquals(List.of("AndroidComposerView.onComposerFocus {owner=draft, eventCount=1, focused=false}"), views.events);
    }

    @Test
    public void documentTextAppliesOnlyOnceJavaScriptHasSeenEveryChangeAndEchoesNothing() {
        AndroidComposerView composer = mount(document("owner", "draft", "text", "Hi"));
        composer.getInput().getText().append("!");
        ComposerViews.idle();
        // The appended "!" produced events, and clearing them isolates what the pushed documents
        // cause.
        views.events.clear();
        // JavaScript answers the mount before it heard of the "!".
        views.set(composer, "document", document("owner", "draft", "text", "Hi", "eventCount", 0));
        assertEquals("Hi!", composer.getInput().getText().toString());
        // With eventCount 1 the reply has seen the "!", so its empty text replaces the input, and
        // the empty list below shows that applying it sends nothing back.
        views.set(composer, "document", document("owner", "draft", "text", "", "eventCount", 1));
        assertEquals("", composer.getInput().getText().toString());
        assertEquals(List.of(), views.events);
    }

    @Test
    public void mentionIsDroppedWhenTheComposerLeavesOrIsInactiveAndNothingIsSentWithoutOwner() {
        AndroidComposerView composer = mount(document("owner", "draft"));
        composer.getInput().getText().append("@");
        ((ViewGroup) composer.getParent()).removeView(composer);
        ComposerViews.idle();
        assertEquals(List.of("AndroidComposerView.onComposerChange {owner=draft, eventCount=1, text=@}",
                "AndroidComposerView.onSelection {owner=draft, eventCount=1, start=1, end=1}"), views.events);

        views.events.clear();
        AndroidComposerView inactive = mount(document("owner", "other", "active", false));
        inactive.getInput().getText().append("@");
        ComposerViews.idle();
        // Only the change and the selection are sent for the inactive composer.
        assertEquals(2, views.events.size());
        assertFalse(views.events.toString().contains("onMention"));

        views.events.clear();
        // Without an owner, nothing is sent, not even the focus event a focusRequest produces
        // elsewhere.
        AndroidComposerView unowned = mount(document("text", "x", "focusRequest", 1));
        unowned.getInput().getText().append("@");
        ComposerViews.idle();
        assertEquals(List.of(), views.events);
    }
}
