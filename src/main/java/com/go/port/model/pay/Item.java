/*
 * Declares no fields or methods; an instance carries no data.
 */
package com.go.port.model.pay;

public class Item {
}
