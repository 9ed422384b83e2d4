// Stand-in for PermissionsDispatcher's PermissionRequest (not served): a permission request held
// back while a rationale is shown; proceed() asks for the permission.
package permissions.dispatcher;

public interface PermissionRequest {

    void proceed();
}
