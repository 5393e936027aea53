/*
 * Holds a rule summary of id, name and category strings, each null until its setter is called.
 */
package com.renromex.attend.bean;

public class Rules extends Entity{
   private String ruleId;
   private String ruleName;
   private String ruleCategory;
public void setRuleId(String ruleId) {
	this.ruleId = ruleId;
}
public void setRuleName(String ruleName) {
	this.ruleName = ruleName;
}
public String getRuleId() {
	return ruleId;
}
public String getRuleName() {
	return ruleName;
}
public String getRuleCategory() {
	return ruleCategory;
}
public void setRuleCategory(String ruleCategory) {
	this.ruleCategory = ruleCategory;
}
   
}
