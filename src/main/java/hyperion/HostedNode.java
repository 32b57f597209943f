package hyperion;

/**
 * A node a NodeHost holds for as long as it is attached; NodeOperations.release lets it go.
 */
public class HostedNode {
    public boolean released;
}
