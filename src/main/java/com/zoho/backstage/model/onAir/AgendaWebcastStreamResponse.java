/*
 * Immutable holder for two lists: session webcast streams and agenda lane webcast streams. Both
 * must be non-null when constructed. The lists are stored as passed, so changes made through the
 * caller's reference or through a getter show up in this object.
 */
package com.zoho.backstage.model.onAir;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AgendaWebcastStreamResponse {
    public final List<AgendaLaneWebcastStreams> getAgendaLaneWebcastStreams() {
        return this.agendaLaneWebcastStreams;
    }

    public AgendaWebcastStreamResponse(List<SessionWebcastStreams> sessionWebcastStreams, List<AgendaLaneWebcastStreams> agendaLaneWebcastStreams) {
        Intrinsics.checkNotNullParameter(sessionWebcastStreams, "sessionWebcastStreams");
        Intrinsics.checkNotNullParameter(agendaLaneWebcastStreams, "agendaLaneWebcastStreams");
        this.sessionWebcastStreams = sessionWebcastStreams;
        this.agendaLaneWebcastStreams = agendaLaneWebcastStreams;
    }

    private final List<SessionWebcastStreams> sessionWebcastStreams;
    private final List<AgendaLaneWebcastStreams> agendaLaneWebcastStreams;

    public final List<SessionWebcastStreams> getSessionWebcastStreams() {
        return sessionWebcastStreams;
    }
}
