package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

// Classe mémorisant la requête WDR intitulée Rech_ProduitRapide.
public class GWDRRech_ProduitRapide extends WDDescRequeteWDR {

  /**
   * Initialisation de l'arbre de la requête.
   * <ul>
   *   <li>SQL de la requête en language original :
   * SELECT
   * PRODUIT.Reference AS Reference,
   * PRODUIT.LibProd AS LibProd,
   * PRODUIT.PlusaVendre AS PlusaVendre
   * FROM PRODUIT
   * WHERE
   * PRODUIT.PlusaVendre = 0
   * AND
   * (
   * PRODUIT.Reference LIKE %{ParamRecherche}%
   * OR	PRODUIT.LibProd LIKE %{ParamRecherche}%
   * )
   * ORDER BY	Reference ASC
   * </li>
   * </ul>
   */
  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    // Select
    Select select1 = new Select();
    // The select type differs from Rech_Produit because this query has no DISTINCT. It must stay
    // in step with getCodeSQLOriginal.
    select1.setType(1);
    //PRODUIT.Reference AS Reference
    Rubrique rubrique1 = new Rubrique();
    rubrique1.setNom("Reference");
    rubrique1.setAlias("Reference");
    rubrique1.setNomFichier("PRODUIT");
    rubrique1.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique1);
    //PRODUIT.LibProd AS LibProd
    Rubrique rubrique2 = new Rubrique();
    rubrique2.setNom("LibProd");
    rubrique2.setAlias("LibProd");
    rubrique2.setNomFichier("PRODUIT");
    rubrique2.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique2);
    //PRODUIT.PlusaVendre AS PlusaVendre
    Rubrique rubrique3 = new Rubrique();
    rubrique3.setNom("PlusaVendre");
    rubrique3.setAlias("PlusaVendre");
    rubrique3.setNomFichier("PRODUIT");
    rubrique3.setAliasFichier("PRODUIT");
    select1.ajouterElement(rubrique3);
    // From PRODUIT
    From from1 = new From();
    //PRODUIT
    Fichier fichier1 = new Fichier();
    fichier1.setNom("PRODUIT");
    fichier1.setAlias("PRODUIT");
    from1.ajouterElement(fichier1);
    Requete requete3 = new Requete(1);
    requete3.ajouterClause(select1);
    requete3.ajouterClause(from1);
    // Where
    Where where1 = new Where();
    // The root AND has two children: the PlusaVendre test, then the parenthesised OR group as a
    // single node. The node texts keep the source layout.
    Expression expression1 = new Expression(24, "AND", "PRODUIT.PlusaVendre = 0\r\n\tAND\t\r\n\t(\r\n\t\tPRODUIT.Reference LIKE %{ParamRecherche}%\r\n\t\tOR\tPRODUIT.LibProd LIKE %{ParamRecherche}%\r\n\t)");
    Expression expression2 = new Expression(9, "=", "PRODUIT.PlusaVendre = 0");
    // PRODUIT.PlusaVendre
    Rubrique rubrique4 = new Rubrique();
    rubrique4.setNom("PRODUIT.PlusaVendre");
    rubrique4.setAlias("PlusaVendre");
    rubrique4.setNomFichier("PRODUIT");
    rubrique4.setAliasFichier("PRODUIT");
    expression2.ajouterElement(rubrique4);
    // 0 en littéral
    Literal literal1 = new Literal();
    literal1.setValeur("0");
    literal1.setTypeWL(1);
    expression2.ajouterElement(literal1);
    expression1.ajouterElement(expression2);
    // The OR node holds the two LIKE tests. A row matches when either Reference or LibProd
    // contains the search text.
    Expression expression3 = new Expression(25, "OR", "PRODUIT.Reference LIKE %{ParamRecherche}%\r\n\t\tOR\tPRODUIT.LibProd LIKE %{ParamRecherche}%");
    Expression expression4 = new Expression(32, "LIKE", "PRODUIT.Reference LIKE %{ParamRecherche}%");
    // The options mark a case-insensitive "contains" match, which corresponds to the % on both
    // sides in the text. Exactly one of COMMENCE_PAR, CONTIENT or FINI_PAR is set to "1".
    expression4.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
    expression4.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
    expression4.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
    expression4.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
    expression4.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
    // 92 is the character code of the backslash, used as the LIKE escape character.
    expression4.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
    // PRODUIT.Reference
    Rubrique rubrique5 = new Rubrique();
    rubrique5.setNom("PRODUIT.Reference");
    rubrique5.setAlias("Reference");
    rubrique5.setNomFichier("PRODUIT");
    rubrique5.setAliasFichier("PRODUIT");
    expression4.ajouterElement(rubrique5);
    // paramètre {ParamRecherche}
    Parametre parametre1 = new Parametre();
    // Both LIKE tests use the same parameter, so one value searches both columns.
    // getCodeSQLOriginal numbers both uses #0.
    parametre1.setNom("ParamRecherche");
    expression4.ajouterElement(parametre1);
    expression3.ajouterElement(expression4);
    // These options copy those of the Reference test. Keep them identical so both columns match
    // the same way.
    Expression expression5 = new Expression(32, "LIKE", "PRODUIT.LibProd LIKE %{ParamRecherche}%");
    expression5.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
    expression5.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
    expression5.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
    expression5.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
    expression5.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
    expression5.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
    // PRODUIT.LibProd
    Rubrique rubrique6 = new Rubrique();
    rubrique6.setNom("PRODUIT.LibProd");
    rubrique6.setAlias("LibProd");
    rubrique6.setNomFichier("PRODUIT");
    rubrique6.setAliasFichier("PRODUIT");
    expression5.ajouterElement(rubrique6);
    // paramètre {ParamRecherche}
    Parametre parametre2 = new Parametre();
    parametre2.setNom("ParamRecherche");
    expression5.ajouterElement(parametre2);
    expression3.ajouterElement(expression5);
    expression1.ajouterElement(expression3);
    where1.ajouterElement(expression1);
    requete3.ajouterClause(where1);
    // Order by
    OrderBy orderBy1 = new OrderBy();
    //	Reference
    Rubrique rubrique7 = new Rubrique();
    rubrique7.setNom("Reference");
    rubrique7.setAlias("Reference");
    rubrique7.setNomFichier("PRODUIT");
    rubrique7.setAliasFichier("PRODUIT");
    rubrique7.ajouterOption(EWDOptionRequete.TRI, "0");
    // INDEX_RUB "0" is the zero-based position of Reference, which is the first column in the
    // SELECT list. TRI "0" goes with ASC.
    rubrique7.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
    orderBy1.ajouterElement(rubrique7);
    requete3.ajouterClause(orderBy1);
    return requete3;
  }

  /**
   * Retourne le nom logique de la requête.
   * @return     le nom sous forme d'une chaîne de caractères.
   */
  @Override
  public String getNomLogique() {
    return "Rech_ProduitRapide";
  }

  /**
   * Retourne le nom logique du fichier d'indice iIndice.
   * @param iIndice     le numéro du fichier (de 0 à n-1).
   * @return     le nom logique du fichier sous forme d'une chaîne de caractères.
   */
  @Override
  public String getNomFichier(int iIndice) {
    // Only index 0 is valid because PRODUIT is the only file. Other indexes return null.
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
    // This text has to match the tree built in initArbre, including the DISTINCT-free SELECT and
    // the single parameter #0.
    return " SELECT  PRODUIT.Reference AS Reference,\t PRODUIT.LibProd AS LibProd,\t PRODUIT.PlusaVendre AS PlusaVendre  FROM  PRODUIT  WHERE   PRODUIT.PlusaVendre = 0 AND\t ( PRODUIT.Reference LIKE %{ParamRecherche#0}% OR\tPRODUIT.LibProd LIKE %{ParamRecherche#0}% )  ORDER BY  Reference ASC";
  }

  /**
   * Retourne l'identifiant de la ressource de la requête.
   * @return     le code de la requête.
   */
  @Override
  public int getIdWDR() {
    // This must name the same raw resource as getNomFichierWDR, rech_produitrapide.
    return com.valrorex.valrorex_restau.R.raw.rech_produitrapide;
  }

  /**
   * Retourne le nom du fichier WDR.
   * @return     le nom du fichier pour l'utilisation avec <i>getBinaryFile</i> sous forme d'une chaîne de caractères.
   */
  @Override
  public String getNomFichierWDR() {
    return "rech_produitrapide";
  }
}
