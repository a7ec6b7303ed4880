/*
 * Maps one help field from XML through Simple XML annotations: optional name and number attributes
 * plus Heading and t text elements, with getT stripping tab and space indentation before the text
 * is used.
 */
package com.galberix.Str8SetsTennis.help.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Text;

public class Field {
	@Attribute(name="name", required=false)
	private String Name;
	@Attribute(name="number", required=false)
	private int Number;
	@Element(name="Heading", required=false)
	@Text
	private String Heading;
	@Element(name="t", required=false)
	@Text
	private String t;
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public int getNumber() {
		return Number;
	}
	public void setNumber(int number) {
		Number = number;
	}
	public String getHeading() {
		return Heading;
	}
	public void setHeading(String heading) {
		Heading = heading;
	}
	public String getT() {
		return t.replace("\t", "").replace("    ", "");
	}
	public void setT(String t) {
		this.t = t;
	}

}
