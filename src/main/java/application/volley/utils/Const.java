/*
 * Declares an empty public class with no fields, constants or methods.
 */
package application.volley.utils;

public class Const
{
}
