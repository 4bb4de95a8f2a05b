package app.messages;

/**
 * Marker interface shared by Reading and its Builder; declares no members.
 */
public interface ReadingOrBuilder extends c.f.f.r {
}
