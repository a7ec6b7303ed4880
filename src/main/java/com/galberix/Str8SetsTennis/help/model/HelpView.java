/*
 * Maps an XML element read with Simple XML: an optional name attribute and Field children placed
 * directly inside it, with no wrapper element.
 */
package com.galberix.Str8SetsTennis.help.model;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class HelpView {
	@Attribute(name="name", required=false)
	private String Name;
	@ElementList(entry="Field", inline=true, required=false)
	private List<Field> FieldList;
	public String getName() {
		return Name;
	}
	public List<Field> getField() {
		return FieldList;
	}
}
