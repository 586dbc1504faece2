/*
 * An empty model type with no fields or methods.
 */
package com.evdetro.hdvideoply.model;

public class AppItem {
}
