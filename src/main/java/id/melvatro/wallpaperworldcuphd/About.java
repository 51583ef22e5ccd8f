/*
 * Declares an empty class with no fields or methods.
 */
package id.melvatro.wallpaperworldcuphd;

public class About {

}
