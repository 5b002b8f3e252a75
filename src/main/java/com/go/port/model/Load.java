/*
 * An empty class with no fields or methods; it carries no data.
 */
package com.go.port.model;

public class Load {
}
