package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

// Classe mémorisant la requête WDR intitulée Rech_Produit.
public class GWDRRech_Produit extends WDDescRequeteWDR {

  /**
   * Initialisation de l'arbre de la requête.
   * <ul>
   *   <li>SQL de la requête en language original :
   * SELECT distinct
   * PRODUIT.Reference AS REF,
   * PRODUIT.LibProd AS DESIGNATION,
   * PRODUIT.QStock AS QSTOCK,
   * PRODUIT.DansFavori AS DansFavori,
   * PRODUIT.TVAsurPlace AS TVAsurPlace,
   * PRODUIT.TarifSurPlaceTTC AS TarifSurPlaceTTC,
   * PRODUIT.TVABar AS TVABar,
   * PRODUIT.TarifBarTTC AS TarifBarTTC,
   * PRODUIT.TVAEmporter AS TVAEmporter,
   * PRODUIT.TarifEmporterTTC AS TarifEmporterTTC,
   * PRODUIT.TVALivrer AS TVALivrer,
   * PRODUIT.TarifLivrerTTC AS TarifLivrerTTC,
   * PRODUIT.Photo AS Photo
   * FROM PRODUIT
   * WHERE
   * PRODUIT.IDFAMILLE = {ParamIDFAMILLE}
   * AND	PRODUIT.IDSSFAMILLE = {ParamIDSSFAMILLE}
   * AND	PRODUIT.PlusaVendre = 0
   * AND	PRODUIT.PasTouche = 0
   * AND	PRODUIT.DansFavori = {ParamDansFavori}
   * ORDER BY	DESIGNATION ASC
   * </li>
   * </ul>
   */
  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    // Select distinct
    Select select1 = new Select();
    // The select type must agree with the DISTINCT in getCodeSQLOriginal, because both describe
    // the same query. Change the two together.
    select1.setType(0);
    //PRODUIT.Reference AS REF
    Rubrique rubrique1 = new Rubrique();
    rubrique1.setNom("Reference");
    rubrique1.setAlias("REF");
    rubrique1.setNomFichier("PRODUIT");
    rubrique1.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique1);
    //PRODUIT.LibProd AS DESIGNATION
    Rubrique rubrique2 = new Rubrique();
    rubrique2.setNom("LibProd");
    rubrique2.setAlias("DESIGNATION");
    rubrique2.setNomFichier("PRODUIT");
    rubrique2.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique2);
    //PRODUIT.QStock AS QSTOCK
    Rubrique rubrique3 = new Rubrique();
    rubrique3.setNom("QStock");
    rubrique3.setAlias("QSTOCK");
    rubrique3.setNomFichier("PRODUIT");
    rubrique3.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique3);
    //PRODUIT.DansFavori AS DansFavori
    Rubrique rubrique4 = new Rubrique();
    rubrique4.setNom("DansFavori");
    rubrique4.setAlias("DansFavori");
    rubrique4.setNomFichier("PRODUIT");
    rubrique4.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique4);
    //PRODUIT.TVAsurPlace AS TVAsurPlace
    Rubrique rubrique5 = new Rubrique();
    rubrique5.setNom("TVAsurPlace");
    rubrique5.setAlias("TVAsurPlace");
    rubrique5.setNomFichier("PRODUIT");
    rubrique5.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique5);
    //PRODUIT.TarifSurPlaceTTC AS TarifSurPlaceTTC
    Rubrique rubrique6 = new Rubrique();
    rubrique6.setNom("TarifSurPlaceTTC");
    rubrique6.setAlias("TarifSurPlaceTTC");
    rubrique6.setNomFichier("PRODUIT");
    rubrique6.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique6);
    //PRODUIT.TVABar AS TVABar
    Rubrique rubrique7 = new Rubrique();
    rubrique7.setNom("TVABar");
    rubrique7.setAlias("TVABar");
    rubrique7.setNomFichier("PRODUIT");
    rubrique7.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique7);
    //PRODUIT.TarifBarTTC AS TarifBarTTC
    Rubrique rubrique8 = new Rubrique();
    rubrique8.setNom("TarifBarTTC");
    rubrique8.setAlias("TarifBarTTC");
    rubrique8.setNomFichier("PRODUIT");
    rubrique8.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique8);
    //PRODUIT.TVAEmporter AS TVAEmporter
    Rubrique rubrique9 = new Rubrique();
    rubrique9.setNom("TVAEmporter");
    rubrique9.setAlias("TVAEmporter");
    rubrique9.setNomFichier("PRODUIT");
    rubrique9.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique9);
    //PRODUIT.TarifEmporterTTC AS TarifEmporterTTC
    Rubrique rubrique10 = new Rubrique();
    rubrique10.setNom("TarifEmporterTTC");
    rubrique10.setAlias("TarifEmporterTTC");
    rubrique10.setNomFichier("PRODUIT");
    rubrique10.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique10);
    //PRODUIT.TVALivrer AS TVALivrer
    Rubrique rubrique11 = new Rubrique();
    rubrique11.setNom("TVALivrer");
    rubrique11.setAlias("TVALivrer");
    rubrique11.setNomFichier("PRODUIT");
    rubrique11.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique11);
    //PRODUIT.TarifLivrerTTC AS TarifLivrerTTC
    Rubrique rubrique12 = new Rubrique();
    rubrique12.setNom("TarifLivrerTTC");
    rubrique12.setAlias("TarifLivrerTTC");
    rubrique12.setNomFichier("PRODUIT");
    rubrique12.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique12);
    //PRODUIT.Photo AS Photo
    Rubrique rubrique13 = new Rubrique();
    rubrique13.setNom("Photo");
    rubrique13.setAlias("Photo");
    rubrique13.setNomFichier("PRODUIT");
    rubrique13.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique13);
    // From PRODUIT
    From from1 = new From();
    //PRODUIT
    Fichier fichier1 = new Fichier();
    fichier1.setNom("PRODUIT");
    fichier1.setAlias("PRODUIT");
    from1.ajouterElement(fichier1);
    // The clauses are added to the query in SQL order: SELECT, FROM, then WHERE and ORDER BY
    // further down.
    Requete requete3 = new Requete(1);
    requete3.ajouterClause(select1);
    requete3.ajouterClause(from1);
    // Where
    Where where1 = new Where();
    // The five AND conditions form a left-deep binary tree. Each node's text is the node below it
    // plus one more condition, so expression1 holds all five. The node texts keep the \r\n\t
    // layout of the query source. If you add or remove a condition, rebuild every text in this
    // chain.
    Expression expression1 = new Expression(24, "AND", "PRODUIT.IDFAMILLE = {ParamIDFAMILLE}\r\n\tAND\tPRODUIT.IDSSFAMILLE = {ParamIDSSFAMILLE}\r\n\tAND\tPRODUIT.PlusaVendre = 0\r\n\tAND\tPRODUIT.PasTouche = 0\r\n\tAND\tPRODUIT.DansFavori = {ParamDansFavori}");
    Expression expression2 = new Expression(24, "AND", "PRODUIT.IDFAMILLE = {ParamIDFAMILLE}\r\n\tAND\tPRODUIT.IDSSFAMILLE = {ParamIDSSFAMILLE}\r\n\tAND\tPRODUIT.PlusaVendre = 0\r\n\tAND\tPRODUIT.PasTouche = 0");
    Expression expression3 = new Expression(24, "AND", "PRODUIT.IDFAMILLE = {ParamIDFAMILLE}\r\n\tAND\tPRODUIT.IDSSFAMILLE = {ParamIDSSFAMILLE}\r\n\tAND\tPRODUIT.PlusaVendre = 0");
    Expression expression4 = new Expression(24, "AND", "PRODUIT.IDFAMILLE = {ParamIDFAMILLE}\r\n\tAND\tPRODUIT.IDSSFAMILLE = {ParamIDSSFAMILLE}");
    // Each leaf comparison takes its column first and its value second, so the order of the
    // ajouterElement calls matters.
    Expression expression5 = new Expression(9, "=", "PRODUIT.IDFAMILLE = {ParamIDFAMILLE}");
    // PRODUIT.IDFAMILLE
    Rubrique rubrique14 = new Rubrique();
    // In the WHERE clause, the column name carries the PRODUIT prefix. In the SELECT list, the
    // file name is set separately and the column name has no prefix.
    rubrique14.setNom("PRODUIT.IDFAMILLE");
    rubrique14.setAlias("IDFAMILLE");
    rubrique14.setNomFichier("PRODUIT");
    rubrique14.setAliasFichier("PRODUIT");
    expression5.ajouterElement(rubrique14);
    // paramètre {ParamIDFAMILLE}
    Parametre parametre1 = new Parametre();
    // The parameter name has no braces and must match {ParamIDFAMILLE} in the query text. In
    // getCodeSQLOriginal this parameter is numbered #0.
    parametre1.setNom("ParamIDFAMILLE");
    expression5.ajouterElement(parametre1);
    // expression4 gets its two children in order, IDFAMILLE then IDSSFAMILLE. This matches the
    // left-to-right order of its text.
    expression4.ajouterElement(expression5);
    Expression expression6 = new Expression(9, "=", "PRODUIT.IDSSFAMILLE = {ParamIDSSFAMILLE}");
    // PRODUIT.IDSSFAMILLE
    Rubrique rubrique15 = new Rubrique();
    rubrique15.setNom("PRODUIT.IDSSFAMILLE");
    rubrique15.setAlias("IDSSFAMILLE");
    rubrique15.setNomFichier("PRODUIT");
    rubrique15.setAliasFichier("PRODUIT");
    expression6.ajouterElement(rubrique15);
    // paramètre {ParamIDSSFAMILLE}
    Parametre parametre2 = new Parametre();
    // In getCodeSQLOriginal this parameter is numbered #1, so parameters are counted in the order
    // they first appear.
    parametre2.setNom("ParamIDSSFAMILLE");
    expression6.ajouterElement(parametre2);
    expression4.ajouterElement(expression6);
    expression3.ajouterElement(expression4);
    Expression expression7 = new Expression(9, "=", "PRODUIT.PlusaVendre = 0");
    // PRODUIT.PlusaVendre
    Rubrique rubrique16 = new Rubrique();
    rubrique16.setNom("PRODUIT.PlusaVendre");
    rubrique16.setAlias("PlusaVendre");
    rubrique16.setNomFichier("PRODUIT");
    rubrique16.setAliasFichier("PRODUIT");
    expression7.ajouterElement(rubrique16);
    // 0 en littéral
    Literal literal1 = new Literal();
    // The literal is stored as the text "0" together with a type code. It is not stored as a Java
    // number.
    literal1.setValeur("0");
    literal1.setTypeWL(1);
    expression7.ajouterElement(literal1);
    expression3.ajouterElement(expression7);
    // Each finished subtree is attached before the next condition is appended to its parent. This
    // keeps each level's children in source order.
    expression2.ajouterElement(expression3);
    Expression expression8 = new Expression(9, "=", "PRODUIT.PasTouche = 0");
    // PRODUIT.PasTouche
    Rubrique rubrique17 = new Rubrique();
    rubrique17.setNom("PRODUIT.PasTouche");
    rubrique17.setAlias("PasTouche");
    rubrique17.setNomFichier("PRODUIT");
    rubrique17.setAliasFichier("PRODUIT");
    expression8.ajouterElement(rubrique17);
    // 0 en littéral
    Literal literal2 = new Literal();
    // Same literal form as for PlusaVendre. Only products with PlusaVendre = 0 and PasTouche = 0
    // are returned.
    literal2.setValeur("0");
    literal2.setTypeWL(1);
    expression8.ajouterElement(literal2);
    expression2.ajouterElement(expression8);
    expression1.ajouterElement(expression2);
    Expression expression9 = new Expression(9, "=", "PRODUIT.DansFavori = {ParamDansFavori}");
    // PRODUIT.DansFavori
    Rubrique rubrique18 = new Rubrique();
    rubrique18.setNom("PRODUIT.DansFavori");
    rubrique18.setAlias("DansFavori");
    rubrique18.setNomFichier("PRODUIT");
    rubrique18.setAliasFichier("PRODUIT");
    expression9.ajouterElement(rubrique18);
    // paramètre {ParamDansFavori}
    Parametre parametre3 = new Parametre();
    // In getCodeSQLOriginal this parameter is numbered #2. DansFavori is both filtered here and
    // returned as a column.
    parametre3.setNom("ParamDansFavori");
    expression9.ajouterElement(parametre3);
    // The last condition goes directly under the root AND. Its left child, expression2, holds the
    // other four conditions.
    expression1.ajouterElement(expression9);
    where1.ajouterElement(expression1);
    requete3.ajouterClause(where1);
    // Order by
    OrderBy orderBy1 = new OrderBy();
    //	DESIGNATION
    Rubrique rubrique19 = new Rubrique();
    // ORDER BY uses the alias DESIGNATION, but the node points to the real column LibProd.
    rubrique19.setNom("LibProd");
    rubrique19.setAlias("DESIGNATION");
    rubrique19.setNomFichier("PRODUIT");
    rubrique19.setAliasFichier("PRODUIT");
    // TRI "0" goes with ASC in the query text.
    rubrique19.ajouterOption(EWDOptionRequete.TRI, "0");
    // INDEX_RUB "1" is the zero-based position of DESIGNATION in the SELECT list: REF is 0 and
    // DESIGNATION is 1. Reordering the selected columns means updating this value.
    rubrique19.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
    orderBy1.ajouterElement(rubrique19);
    requete3.ajouterClause(orderBy1);
    return requete3;
  }

  /**
   * Retourne le nom logique de la requête.
   * @return     le nom sous forme d'une chaîne de caractères.
   */
  @Override
  public String getNomLogique() {
    return "Rech_Produit";
  }

  /**
   * Retourne le nom logique du fichier d'indice iIndice.
   * @param iIndice     le numéro du fichier (de 0 à n-1).
   * @return     le nom logique du fichier sous forme d'une chaîne de caractères.
   */
  @Override
  public String getNomFichier(int iIndice) {
    // The query reads a single file, so only index 0 maps to a name. Any other index returns null.
    switch (iIndice) {
      case 0 :
      return "PRODUIT";
      default :
      return null;
    }
  }

  /**
   * Retourne l'alias du fichier d'indice iIndice.
   * @param iIndice     le numéro du fichier (de 0 à n-1).
   * @return     l'alias du fichier sous forme d'une chaîne de caractères.
   */
  @Override
  public String getAliasFichier(int iIndice) {
    // The alias equals the file name because the FROM clause does not rename PRODUIT.
    switch (iIndice) {
      case 0 :
      return "PRODUIT";
      default :
      return null;
    }
  }

  /**
   * Retourne le code SQL original de la requête.
   * @return     le code SQL de la requête sous forme d'une chaîne de caractères.
   */
  @Override
  public String getCodeSQLOriginal() {
    // Parameters appear here as {Name#n}, numbered from 0 in order of first use. The text has to
    // describe the same query as the tree built in initArbre.
    return " SELECT DISTINCT  PRODUIT.Reference AS REF,\t PRODUIT.LibProd AS DESIGNATION,\t PRODUIT.QStock AS QSTOCK,\t PRODUIT.DansFavori AS DansFavori,\t PRODUIT.TVAsurPlace AS TVAsurPlace,\t PRODUIT.TarifSurPlaceTTC AS TarifSurPlaceTTC,\t PRODUIT.TVABar AS TVABar,\t PRODUIT.TarifBarTTC AS TarifBarTTC,\t PRODUIT.TVAEmporter AS TVAEmporter,\t PRODUIT.TarifEmporterTTC AS TarifEmporterTTC,\t PRODUIT.TVALivrer AS TVALivrer,\t PRODUIT.TarifLivrerTTC AS TarifLivrerTTC,\t PRODUIT.Photo AS Photo  FROM  PRODUIT  WHERE   PRODUIT.IDFAMILLE = {ParamIDFAMILLE#0} AND\tPRODUIT.IDSSFAMILLE = {ParamIDSSFAMILLE#1} AND\tPRODUIT.PlusaVendre = 0 AND\tPRODUIT.PasTouche = 0 AND\tPRODUIT.DansFavori = {ParamDansFavori#2}  ORDER BY  DESIGNATION ASC";
  }

  /**
   * Retourne l'identifiant de la ressource de la requête.
   * @return     le code de la requête.
   */
  @Override
  public int getIdWDR() {
    // This resource id and the name returned by getNomFichierWDR must refer to the same raw
    // resource, rech_produit.
    return com.valrorex.valrorex_restau.R.raw.rech_produit;
  }

  /**
   * Retourne le nom du fichier WDR.
   * @return     le nom du fichier pour l'utilisation avec <i>getBinaryFile</i> sous forme d'une chaîne de caractères.
   */
  @Override
  public String getNomFichierWDR() {
    return "rech_produit";
  }
}
