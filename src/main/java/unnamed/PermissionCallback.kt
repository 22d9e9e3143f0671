package unnamed

typealias PermissionCallback = com.hjq.permissions.OnPermissionCallback
