/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: one input of a media source, such as a camera.
 */
package fm.liveswitch;

public class SourceInput {
    private final String id;
    private final String name;

    public SourceInput(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
