/*
 * Immutable record of a room user: a numeric user id plus a participant and an audio member
 * listener, either of which may be null.
 */
package com.zoho.backstage.model.onAir;

import unnamed.AudioMemberListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Participant;

public final class RoomUserData {
    private final AudioMemberListener audioStream;
    private final Participant subscriber;
    private final long userId;

    public RoomUserData(Participant subscriber, long userId, AudioMemberListener audioMemberListener) {
        this.subscriber = subscriber;
        this.userId = userId;
        this.audioStream = audioMemberListener;
    }

    /**
     * Bit 1 of mask replaces the participant with null and bit 4 replaces the listener; the user
     * id is always passed through. For example, mask 5 gives (null, userId, null), and mask 0
     * keeps both arguments.
     */
    public RoomUserData(Participant participant, long userId, AudioMemberListener audioMemberListener, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : participant, userId, (mask & 4) != 0 ? null : audioMemberListener);
    }

    public final AudioMemberListener getAudioStream() {
        return this.audioStream;
    }

    public final Participant getSubscriber() {
        return this.subscriber;
    }

    public final long getUserId() {
        return this.userId;
    }
}
