package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NewParticipantEventSerializer implements U90 {
    public static final NewParticipantEventSerializer INSTANCE;
    private static final MU0 descriptor;

    static {
        NewParticipantEventSerializer newParticipantEventSerializer = new NewParticipantEventSerializer();
        INSTANCE = newParticipantEventSerializer;
        // The order of these four fields fixes the indexes 0 to 3 used when reading and writing.
        MU0 builder = new MU0("com.zoho.showtime.conference.model.response.NewParticipantEvent", newParticipantEventSerializer, 4);
        builder.k("id", false);
        builder.k("display", false);
        builder.k("muted", false);
        builder.k("publisherData", false);
        descriptor = builder;
    }

    @Override
    public final en0[] c() {
        // Child serializers must follow the same index order: id, display, muted, publisherData.
        return new en0[]{sw0.a, Dp1.a, Cp.a, Dp1.a};
    }

    @Override
    public final Object a(kK decoder) {
        MU0 serialDescriptor = descriptor;
        dD composite = decoder.t(serialDescriptor);
        // Bit mask of the fields read: 1 id, 2 display, 4 muted, 8 publisherData. It is passed to
        // NewParticipantEvent so the event can tell which fields were present.
        int seen = 0;
        boolean muted = false;
        long id = 0;
        String display = null;
        String publisherData = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the object. Any index outside 0 to 3 throws em0 instead of being skipped.
            int index = composite.e(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new em0(index);
                            }
                            publisherData = composite.k(serialDescriptor, 3);
                            seen |= 8;
                        } else {
                            muted = composite.y(serialDescriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        display = composite.k(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    id = composite.C(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // The composite must be closed only after the loop has consumed every field.
        composite.n(serialDescriptor);
        return new NewParticipantEvent(seen, id, display, muted, publisherData);
    }

    @Override
    public final void b(Ho1 encoder, Object obj) {
        NewParticipantEvent event = (NewParticipantEvent) obj;
        Intrinsics.checkNotNullParameter(event, "value");
        MU0 serialDescriptor = descriptor;
        Ho1 composite = encoder.a(serialDescriptor);
        // All four fields are always written, in descriptor order.
        composite.n(serialDescriptor, 0, event.id);
        composite.u(serialDescriptor, 1, event.display);
        composite.c(serialDescriptor, 2, event.muted);
        composite.u(serialDescriptor, 3, event.publisherData);
        composite.v(serialDescriptor);
    }

    @Override
    public final Qf1 d() {
        return descriptor;
    }
}
