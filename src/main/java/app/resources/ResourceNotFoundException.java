/*
 * Checked exception whose message is the resource string passed in.
 */
package app.resources;

public class ResourceNotFoundException extends Exception {

    public ResourceNotFoundException(String resource){
        super(resource);
    }
}
