// Stand-in for the Sud MGP wrapper's MGStateResponse (wrapper file not in the project).
package tech.renlefen.mgp.SudMGPWrapper.state;

/**
 * The app's answer to a game request, as JSON.
 */
public class MGStateResponse {
    public int ret_code;
    public String ret_msg;
}
