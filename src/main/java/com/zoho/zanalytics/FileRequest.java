/*
 * Declares an empty package-private request type with no members.
 */
package com.zoho.zanalytics;

class FileRequest
{
}
