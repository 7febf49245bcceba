/*
 * Holds the names of two custom permissions as string constants.
 */
package grand.jazz;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "grand.jazz.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE = "grand.jazz.permission.MAPS_RECEIVE";
  }
}
