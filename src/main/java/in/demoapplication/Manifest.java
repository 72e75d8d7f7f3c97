/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package in.demoapplication;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "infilon.allunitconverter.permission.C2D_MESSAGE";
    }
}
