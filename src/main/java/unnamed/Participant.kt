package unnamed

/**
 * A member of a video room as the join screen and its member list see it; the video-room members
 * (BaseVideoRoomMember, VideoRoomSubscriber) are one.
 */
interface Participant
