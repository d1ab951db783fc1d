package app.ui.listeners;

/**
 * An empty listener that does nothing.
 */
public final class EmptyAcknowledgeListener implements g.b.a.a.b {
    public static final EmptyAcknowledgeListener INSTANCE = new EmptyAcknowledgeListener();
}
