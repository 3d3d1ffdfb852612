package unnamed;

public interface Marker2 extends AnimationTarget
{
}
