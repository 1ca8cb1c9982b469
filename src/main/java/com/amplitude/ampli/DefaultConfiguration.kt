/*
 * Declares an empty class that has no body or members.
 */
package com.amplitude.ampli

class DefaultConfiguration
