// Stand-in for PermissionsDispatcher's GrantableRequest (not served): a held-back request whose
// action runs by grant() once the permission is given.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {

    void grant();
}
